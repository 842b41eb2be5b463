// Stand-in for the host's clean DTO Restriction.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Restriction extends AbstractCleanDTO {

    private Long organizationId;
    private String restrictionId;
    private String restrictionDescription;
    private List<RestrictionMapping> restrictionMapping = new ArrayList<>();
    private List<RestrictionType> restrictionType = new ArrayList<>();
    private List<RestrictionProperty> properties = new ArrayList<>();
}
