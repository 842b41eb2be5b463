// Stand-in for the host's clean DTO TaxGroup.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxGroup extends AbstractCleanDTO {

    private Long organizationId;
    private String taxGroupId;
    private String name;
    private String description;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
    private List<TaxGroupProperty> properties = new ArrayList<>();
}
