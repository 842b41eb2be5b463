// Stand-in for the host's data model DocumentLineItemNote.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface IDocumentLineItemNote extends IDataModel {

    IParty getCreatorParty();

    void setCreatorParty(IParty argValue);

    List<IDocumentLineItemNoteProperty> getProperties();

    default void addDocumentLineItemNoteProperty(IDocumentLineItemNoteProperty argChild) {
        getProperties().add(argChild);
    }
}
