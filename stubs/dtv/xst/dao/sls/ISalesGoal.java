// Stand-in for the host's data model SalesGoal.
package dtv.xst.dao.sls;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISalesGoal extends IDataModel {

    List<ISalesGoalProperty> getProperties();

    default void addSalesGoalProperty(ISalesGoalProperty argChild) {
        getProperties().add(argChild);
    }
}
