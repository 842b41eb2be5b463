// Stand-in for the host's clean DTO NonPhysicalItem.
package dtv.xst.cleandto.itm;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NonPhysicalItem extends Item {

    private String displayOrder;
    private String nonPhysicalItemTypeCode;
    private String nonPhysicalItemSubtype;
}
