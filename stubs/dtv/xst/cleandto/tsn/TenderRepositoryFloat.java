// Stand-in for the host's clean DTO TenderRepositoryFloat.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryFloat extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderRepositoryId;
    private Long retailLocationId;
    private String currencyId;
    private String defaultCashFloat;
    private String lastClosingCashAmt;
    private List<TenderRepositoryFloatProperty> properties = new ArrayList<>();
}
