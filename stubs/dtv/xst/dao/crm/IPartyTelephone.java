// Stand-in for the host's data model PartyTelephone.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPartyTelephone extends IDataModel {

    List<IPartyTelephoneProperty> getProperties();

    default void addPartyTelephoneProperty(IPartyTelephoneProperty argChild) {
        getProperties().add(argChild);
    }
}
