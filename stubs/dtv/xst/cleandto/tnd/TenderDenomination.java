// Stand-in for the host's clean DTO TenderDenomination.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDenomination extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderId;
    private String denominationId;
    private String description;
    private String value;
    private String sortOrder;
    private List<TenderDenominationProperty> properties = new ArrayList<>();
}
