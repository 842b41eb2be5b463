// Stand-in for the host's clean DTO PafNfeIssuer.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeIssuer extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private String name;
    private String fantasyName;
    private String federalTaxId;
    private String stateTaxId;
    private String cityTaxId;
    private String crt;
    private String streetName;
    private String streetNumber;
    private String complemento;
    private String neighborhood;
    private String cityCode;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;
    private String countryName;
    private String telephone;
    private List<PafNfeIssuerProperty> properties = new ArrayList<>();
}
