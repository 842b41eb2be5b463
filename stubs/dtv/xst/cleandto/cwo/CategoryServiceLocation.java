// Stand-in for the host's clean DTO CategoryServiceLocation.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryServiceLocation extends AbstractCleanDTO {

    private Long organizationId;
    private String categoryId;
    private String serviceLocationId;
    private String orgCode;
    private String orgValue;
    private BigDecimal leadTimeQuantity;
    private String leadTimeUnit;
    private String createShipment;
    private ServiceLocation categoryServiceLocation;
    private List<CategoryServiceLocationProperty> properties = new ArrayList<>();
}
