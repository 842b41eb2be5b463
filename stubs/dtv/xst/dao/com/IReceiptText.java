// Stand-in for the host's data model ReceiptText.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReceiptText extends IDataModel {

    List<IReceiptTextProperty> getProperties();

    default void addReceiptTextProperty(IReceiptTextProperty argChild) {
        getProperties().add(argChild);
    }
}
