// Stand-in for the host's clean DTO AirportZoneDetail.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportZoneDetail extends AbstractCleanDTO {

    private Long organizationId;
    private String zoneId;
    private String destinationZoneId;
    private String taxCalculationMode;
    private List<AirportZoneDetailProperty> properties = new ArrayList<>();
}
