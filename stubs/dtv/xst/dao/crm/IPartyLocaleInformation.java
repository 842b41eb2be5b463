// Stand-in for the host's data model PartyLocaleInformation.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPartyLocaleInformation extends IDataModel {

    List<IPartyLocaleInformationProperty> getProperties();

    default void addPartyLocaleInformationProperty(IPartyLocaleInformationProperty argChild) {
        getProperties().add(argChild);
    }
}
