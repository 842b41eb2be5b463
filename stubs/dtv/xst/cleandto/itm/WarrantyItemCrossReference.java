// Stand-in for the host's clean DTO WarrantyItemCrossReference.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItemCrossReference extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String warrantyTypeCode;
    private String warrantyItemId;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
    private WarrantyItem warrantyItem;
    private List<WarrantyItemCrossReferenceProperty> properties = new ArrayList<>();
}
