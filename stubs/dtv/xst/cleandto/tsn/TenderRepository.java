// Stand-in for the host's clean DTO TenderRepository.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepository extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String typeCode;
    private String notIssuable;
    private String name;
    private String description;
    private String defaultWorkstationId;
    private TenderRepositoryStatus tenderRepositoryStatus;
    private List<TenderRepositoryFloat> tenderRepositoryFloat = new ArrayList<>();
    private List<TenderRepositoryProperty> properties = new ArrayList<>();
}
