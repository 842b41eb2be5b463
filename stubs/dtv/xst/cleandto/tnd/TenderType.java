// Stand-in for the host's clean DTO TenderType.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderType extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderTypecode;
    private String description;
    private String sortOrder;
    private String unitCountCode;
    private String closeCountDiscrepancyThreshold;
    private String hidden;
    private List<TenderTypeProperty> properties = new ArrayList<>();
}
