// Stand-in for the host's clean DTO TaxTaxGroupMapping.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxTaxGroupMapping extends AbstractCleanDTO {

    private Long organizationId;
    private String rtlLocId;
    private String taxGroupId;
    private String customerGroup;
    private String priority;
    private String newTaxGroupId;
    private List<TaxTaxGroupMappingProperty> properties = new ArrayList<>();
}
