// Stand-in for the host's clean DTO AirportZone.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportZone extends AbstractCleanDTO {

    private Long organizationId;
    private String zoneId;
    private String description;
    private List<AirportZoneProperty> properties = new ArrayList<>();
}
