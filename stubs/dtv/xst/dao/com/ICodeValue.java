// Stand-in for the host's data model CodeValue.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICodeValue extends IDataModel {

    List<ICodeValueProperty> getProperties();

    default void addCodeValueProperty(ICodeValueProperty argChild) {
        getProperties().add(argChild);
    }
}
