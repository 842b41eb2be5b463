// Stand-in for the host's data model DiffIds.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiffIds extends IDataModel {

    List<IDiffIdsProperty> getProperties();

    default void addDiffIdsProperty(IDiffIdsProperty argChild) {
        getProperties().add(argChild);
    }
}
