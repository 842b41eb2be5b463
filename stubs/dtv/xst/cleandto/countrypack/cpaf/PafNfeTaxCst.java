// Stand-in for the host's clean DTO PafNfeTaxCst.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTaxCst extends AbstractCleanDTO {

    private Long organizationId;
    private String transTypeCode;
    private String taxLocationId;
    private String taxGroupId;
    private String taxAuthorityId;
    private String cst;
    private List<PafNfeTaxCstProperty> properties = new ArrayList<>();
}
