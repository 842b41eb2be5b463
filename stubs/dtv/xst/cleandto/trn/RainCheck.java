// Stand-in for the host's clean DTO RainCheck.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.itm.Item;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RainCheck extends AbstractCleanDTO {

    private Long organizationId;
    private String rainCheckId;
    private String itemId;
    private BigDecimal salePrice;
    private Date expirationBusinessDate;
    private Boolean redeemedFlag;
    private Long retailLocationId;
    private Item item;
    private List<RainCheckProperty> properties = new ArrayList<>();
}
