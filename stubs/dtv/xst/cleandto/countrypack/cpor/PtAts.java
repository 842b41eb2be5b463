// Stand-in for the host's clean DTO PtAts.
package dtv.xst.cleandto.countrypack.cpor;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PtAts extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String series;
    private String year;
    private String ats;
    private List<PtAtsProperty> properties = new ArrayList<>();
}
