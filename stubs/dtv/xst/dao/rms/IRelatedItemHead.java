// Stand-in for the host's data model RelatedItemHead.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRelatedItemHead extends IDataModel {

    List<IRelatedItemHeadProperty> getProperties();

    default void addRelatedItemHeadProperty(IRelatedItemHeadProperty argChild) {
        getProperties().add(argChild);
    }
}
