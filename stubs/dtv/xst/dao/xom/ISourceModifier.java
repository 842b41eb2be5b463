// Stand-in for the host's data model SourceModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISourceModifier extends IDataModel {

    IAddressModifier getAddress();

    void setAddress(IAddressModifier argValue);

    List<ISourceModifierProperty> getProperties();

    default void addSourceModifierProperty(ISourceModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
