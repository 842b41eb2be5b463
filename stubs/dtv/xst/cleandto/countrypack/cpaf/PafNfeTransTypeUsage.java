// Stand-in for the host's clean DTO PafNfeTransTypeUsage.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTypeUsage extends AbstractCleanDTO {

    private Long organizationId;
    private String transTypeCode;
    private String usageTypeCode;
    private String uf;
    private List<PafNfeTransTypeUsageProperty> properties = new ArrayList<>();
}
