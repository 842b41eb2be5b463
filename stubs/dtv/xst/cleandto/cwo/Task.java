// Stand-in for the host's clean DTO Task.
package dtv.xst.cleandto.cwo;

import dtv.xst.cleandto.itm.NonPhysicalItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Task extends NonPhysicalItem {

    private String categoryId;
    private String priceType;
}
