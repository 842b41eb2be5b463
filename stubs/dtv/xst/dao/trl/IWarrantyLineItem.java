// Stand-in for the host's data model WarrantyLineItem.
package dtv.xst.dao.trl;

import java.util.List;

public interface IWarrantyLineItem extends ISaleReturnLineItem {

    List<IWarrantyModifier> getWarrantyModifiers();

    default void addWarrantyModifier(IWarrantyModifier argChild) {
        getWarrantyModifiers().add(argChild);
    }
}
