// Stand-in for the host's data model DocumentNote.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface IDocumentNote extends IDataModel {

    IParty getCreatorParty();

    void setCreatorParty(IParty argValue);

    List<IDocumentNoteProperty> getProperties();

    default void addDocumentNoteProperty(IDocumentNoteProperty argChild) {
        getProperties().add(argChild);
    }
}
