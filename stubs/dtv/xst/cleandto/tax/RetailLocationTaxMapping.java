// Stand-in for the host's clean DTO RetailLocationTaxMapping.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailLocationTaxMapping extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String taxLocationId;
    private String externalSystem;
    private TaxLocation taxLocation;
    private List<RetailLocationTaxMappingProperty> properties = new ArrayList<>();
}
