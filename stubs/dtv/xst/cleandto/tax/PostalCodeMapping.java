// Stand-in for the host's clean DTO PostalCodeMapping.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PostalCodeMapping extends AbstractCleanDTO {

    private Long organizationId;
    private String postalCode;
    private String city;
    private String taxLocationId;
    private TaxLocation postalTaxLocation;
    private List<PostalCodeMappingProperty> properties = new ArrayList<>();
}
