// Stand-in for the host's clean DTO WarrantyLineItem.
package dtv.xst.cleandto.trl;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyLineItem extends SaleReturnLineItem {

    private List<WarrantyModifier> warrantyModifiers = new ArrayList<>();
}
