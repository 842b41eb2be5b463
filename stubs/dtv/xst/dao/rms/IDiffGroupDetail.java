// Stand-in for the host's data model DiffGroupDetail.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiffGroupDetail extends IDataModel {

    List<IDiffGroupDetailProperty> getProperties();

    default void addDiffGroupDetailProperty(IDiffGroupDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
