// Stand-in for the host's data model LegalEntity.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ILegalEntity extends IDataModel {

    List<ILegalEntityProperty> getProperties();

    default void addLegalEntityProperty(ILegalEntityProperty argChild) {
        getProperties().add(argChild);
    }
}
