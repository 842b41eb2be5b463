// Stand-in for the host's data model TokenSigningData.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITokenSigningData extends IDataModel {

    List<ITokenSigningDataProperty> getProperties();

    default void addTokenSigningDataProperty(ITokenSigningDataProperty argChild) {
        getProperties().add(argChild);
    }
}
