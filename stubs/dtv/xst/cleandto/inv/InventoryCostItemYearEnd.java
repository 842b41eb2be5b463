// Stand-in for the host's clean DTO InventoryCostItemYearEnd.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCostItemYearEnd extends AbstractCleanDTO {

    private Long organizationId;
    private String fiscalYear;
    private Long retailLocationId;
    private String itemId;
    private String wacQuantityReceived;
    private String wacValueReceived;
    private String pwacQuantityOnhandEndofyear;
    private String pwacValueOnhandEndofyear;
    private List<InventoryCostItemYearEndProperty> properties = new ArrayList<>();
}
