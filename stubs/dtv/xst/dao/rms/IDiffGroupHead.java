// Stand-in for the host's data model DiffGroupHead.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiffGroupHead extends IDataModel {

    List<IDiffGroupHeadProperty> getProperties();

    default void addDiffGroupHeadProperty(IDiffGroupHeadProperty argChild) {
        getProperties().add(argChild);
    }
}
