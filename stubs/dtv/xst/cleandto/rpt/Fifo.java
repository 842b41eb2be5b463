// Stand-in for the host's clean DTO Fifo.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Fifo extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String userName;
    private String description;
    private String styleId;
    private String styleDesc;
    private String storeName;
    private String unitCount;
    private BigDecimal unitCost;
    private String comment;
    private List<FifoProperty> properties = new ArrayList<>();
}
