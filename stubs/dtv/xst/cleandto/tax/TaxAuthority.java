// Stand-in for the host's clean DTO TaxAuthority.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxAuthority extends AbstractCleanDTO {

    private Long organizationId;
    private String taxAuthorityId;
    private String name;
    private String roundingCode;
    private BigDecimal roundingDigitsQuantity;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
    private List<TaxAuthorityProperty> properties = new ArrayList<>();
}
