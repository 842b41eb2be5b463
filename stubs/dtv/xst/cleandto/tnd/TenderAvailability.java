// Stand-in for the host's clean DTO TenderAvailability.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderAvailability extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderId;
    private String availabilityCode;
    private List<TenderAvailabilityProperty> properties = new ArrayList<>();
}
