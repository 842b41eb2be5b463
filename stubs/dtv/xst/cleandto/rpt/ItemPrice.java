// Stand-in for the host's clean DTO ItemPrice.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPrice extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private BigDecimal regularPrice;
    private List<ItemPriceProperty> properties = new ArrayList<>();
}
