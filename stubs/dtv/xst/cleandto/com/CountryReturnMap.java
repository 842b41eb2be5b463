// Stand-in for the host's clean DTO CountryReturnMap.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountryReturnMap extends AbstractCleanDTO {

    private Long organizationId;
    private String purchasedFrom;
    private String returnTo;
    private Boolean disallowCrossBorderFlag;
    private List<CountryReturnMapProperty> properties = new ArrayList<>();
}
