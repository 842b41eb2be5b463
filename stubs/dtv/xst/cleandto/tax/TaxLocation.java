// Stand-in for the host's clean DTO TaxLocation.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxLocation extends AbstractCleanDTO {

    private Long organizationId;
    private String taxLocationId;
    private String name;
    private String description;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
    private List<TaxLocationProperty> properties = new ArrayList<>();
}
