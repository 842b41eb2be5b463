// Stand-in for the host's data model RetailLocation.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRetailLocation extends IDataModel {

    ILegalEntity getLegalEntity();

    void setLegalEntity(ILegalEntity argValue);

    List<IRetailLocationProperty> getProperties();

    default void addRetailLocationProperty(IRetailLocationProperty argChild) {
        getProperties().add(argChild);
    }
}
