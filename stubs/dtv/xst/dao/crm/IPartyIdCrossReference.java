// Stand-in for the host's data model PartyIdCrossReference.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPartyIdCrossReference extends IDataModel {

    List<IPartyIdCrossReferenceProperty> getProperties();

    default void addPartyIdCrossReferenceProperty(IPartyIdCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}
