/*
 * Maps a queue issuer record in both directions between DTO and persistence model, together with
 * its nested issuer properties. The model-bound path looks up or procures the model by
 * organization, retail location, workstation and queue sequence, lets the base mapper run, and
 * writes the issuer's name, tax and address columns to the DAO. It then rebuilds the property
 * collection through the issuer property mapper, reusing attached property models whose IDs match.
 * The DTO-bound path reads those columns back and converts each property model; getInstance
 * supplies one shared mapper.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueIssuer;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafNfeQueueIssuer extends AbstractCleanDTOMapper {

    /**
     * Lazily filled shared instance, set atomically so that concurrent first calls converge on one
     * object.
     */
    private static AtomicReference<MapperPafNfeQueueIssuer> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A thread that loses the compareAndSet race drops the mapper it built and returns the
     * winner's.
     */
    public static MapperPafNfeQueueIssuer getInstance() {
        MapperPafNfeQueueIssuer mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueIssuer();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Needs a non-null DTO; copies the four key fields that identify one issuer record.
     */
    public PafNfeQueueIssuerId createModelId(PafNfeQueueIssuer argDto) throws Exception {
        PafNfeQueueIssuerId id = new PafNfeQueueIssuerId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        return id;
    }

    public IPafNfeQueueIssuer dtoToModel(PafNfeQueueIssuer argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Passing an existing model lets callers update it; a null model or ID falls back to procuring
     * by the key derived from the DTO.
     */
    public IPafNfeQueueIssuer dtoToModel(PafNfeQueueIssuer argDto,
        IPafNfeQueueIssuer argModel, PafNfeQueueIssuerId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null before any model is procured.
     */
    protected IPafNfeQueueIssuer dtoToModelImpl(PafNfeQueueIssuer argDto,
        IPafNfeQueueIssuer argModel,
        PafNfeQueueIssuerId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A supplied ID takes precedence over one derived from the DTO.
        PafNfeQueueIssuerId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeQueueIssuer.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException unless the model is an IDataModelImpl with this DAO type.
        PafNfeQueueIssuerDAO theDao =
            (PafNfeQueueIssuerDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setName(argDto.getName());
        theDao.setFantasyName(argDto.getFantasyName());
        theDao.setFederalTaxId(argDto.getFederalTaxId());
        theDao.setStateTaxId(argDto.getStateTaxId());
        theDao.setCityTaxId(argDto.getCityTaxId());
        theDao.setCrt(argDto.getCrt());
        theDao.setStreetName(argDto.getStreetName());
        theDao.setStreetNumber(argDto.getStreetNumber());
        theDao.setComplemento(argDto.getComplemento());
        theDao.setNeighborhood(argDto.getNeighborhood());
        theDao.setCityCode(argDto.getCityCode());
        theDao.setCity(argDto.getCity());
        theDao.setState(argDto.getState());
        theDao.setPostalCode(argDto.getPostalCode());
        theDao.setCountryCode(argDto.getCountryCode());
        theDao.setCountryName(argDto.getCountryName());
        theDao.setTelephone(argDto.getTelephone());
        // Existing property models are keyed by object ID before the clear, otherwise they could
        // not be matched and reused; toMap fails with IllegalStateException on a duplicate ID.
        Map<PafNfeQueueIssuerPropertyId, IPafNfeQueueIssuerProperty> mapOfPafNfeQueueIssuerPropertyModelsById =
            (Map) argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (PafNfeQueueIssuerPropertyId) e.getObjectId(), e -> e));
        // Properties missing from the DTO stay out after this clear, since only the loop re-adds
        // entries.
        argModel.getProperties().clear();
        // A null DTO property list makes this loop throw NullPointerException; an empty one leaves
        // the issuer with no properties.
        for (PafNfeQueueIssuerProperty dtoPafNfeQueueIssuerProperty : argDto
            .getProperties()) {
            MapperPafNfeQueueIssuerProperty mapperPafNfeQueueIssuerProperty =
                MapperPafNfeQueueIssuerProperty.getInstance();
            PafNfeQueueIssuerPropertyId relModelId = mapperPafNfeQueueIssuerProperty
                .createModelId(dtoPafNfeQueueIssuerProperty);
            // Example: DTO properties with codes A and C, against attached models A and B, update
            // model A in place, procure a new model for C, and leave B out of the collection.
            IPafNfeQueueIssuerProperty modelPafNfeQueueIssuerProperty =
                mapperPafNfeQueueIssuerProperty.dtoToModel(dtoPafNfeQueueIssuerProperty,
                    mapOfPafNfeQueueIssuerPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafNfeQueueIssuerProperty(modelPafNfeQueueIssuerProperty);
        }
        return argModel;
    }

    /**
     * Returns a freshly created DTO on each call.
     */
    public PafNfeQueueIssuer modelToDto(IPafNfeQueueIssuer argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null; a given DTO is filled in place.
     */
    protected PafNfeQueueIssuer modelToDtoImpl(IPafNfeQueueIssuer argModel,
        PafNfeQueueIssuer argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueIssuer();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeQueueIssuerDAO theDao =
            (PafNfeQueueIssuerDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setName(theDao.getName());
        argDto.setFantasyName(theDao.getFantasyName());
        argDto.setFederalTaxId(theDao.getFederalTaxId());
        argDto.setStateTaxId(theDao.getStateTaxId());
        argDto.setCityTaxId(theDao.getCityTaxId());
        argDto.setCrt(theDao.getCrt());
        argDto.setStreetName(theDao.getStreetName());
        argDto.setStreetNumber(theDao.getStreetNumber());
        argDto.setComplemento(theDao.getComplemento());
        argDto.setNeighborhood(theDao.getNeighborhood());
        argDto.setCityCode(theDao.getCityCode());
        argDto.setCity(theDao.getCity());
        argDto.setState(theDao.getState());
        argDto.setPostalCode(theDao.getPostalCode());
        argDto.setCountryCode(theDao.getCountryCode());
        argDto.setCountryName(theDao.getCountryName());
        argDto.setTelephone(theDao.getTelephone());
        // The DTO receives a new list, one entry per model property in iteration order, which
        // stays empty when the model has none.
        List<PafNfeQueueIssuerProperty> listPafNfeQueueIssuerProperty = new ArrayList<>();
        for (IPafNfeQueueIssuerProperty modelPafNfeQueueIssuerProperty : argModel
            .getProperties()) {
            listPafNfeQueueIssuerProperty.add(MapperPafNfeQueueIssuerProperty.getInstance()
                .modelToDto(modelPafNfeQueueIssuerProperty));
        }
        argDto.setProperties(listPafNfeQueueIssuerProperty);
        return argDto;
    }
}
