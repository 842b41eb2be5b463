// Stand-in for the host's clean DTO PafNfeTransTax.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTax extends AbstractCleanDTO {

    private Long organizationId;
    private String transTypeCode;
    private String uf;
    private String destUf;
    private String taxGroupId;
    private String newTaxGroupId;
    private List<PafNfeTransTaxProperty> properties = new ArrayList<>();
}
