// Stand-in for the host's data model PartyEmail.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPartyEmail extends IDataModel {

    List<IPartyEmailProperty> getProperties();

    default void addPartyEmailProperty(IPartyEmailProperty argChild) {
        getProperties().add(argChild);
    }
}
