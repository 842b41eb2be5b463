// Stand-in for the host's data model DataLoaderSummary.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDataLoaderSummary extends IDataModel {

    List<IDataLoaderSummaryProperty> getProperties();

    default void addDataLoaderSummaryProperty(IDataLoaderSummaryProperty argChild) {
        getProperties().add(argChild);
    }
}
