package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTender;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTenderProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTenderProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTenderId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTenderPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTenderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * <b>Persistent model object mapper for PafNfeTender data transfer object</b>
 * The nature of this java class is a representation/translation between
 * the DTO implementation of the summary object and the underlying
 * database impl model object.
 *
 * @see AbstractCleanDTOMapper
 */
public class MapperPafNfeTender extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeTender> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTender>();

    /**
     * Returns the singleton instance of this mapper.
     * @return Mapper instance
     */
    public static MapperPafNfeTender getInstance() {
        // Same lock-free singleton as the other mappers: only the instance stored by compareAndSet
        // is ever handed out.
        MapperPafNfeTender mapper =  ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperPafNfeTender();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)){
                // Lost the race, so the instance another thread stored is returned instead of the
                // local one.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a model id from the key fields of the incoming DTO object
     * @param argDto The DTO object whose key fields are used
     * @return The newly created model id
     * @throws Exception
     */
    public PafNfeTenderId createModelId(PafNfeTender argDto)
        throws Exception {

        // The id holds all nine key fields; property ids repeat these and add a property code.
        PafNfeTenderId id = new PafNfeTenderId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        id.setSequence(argDto.getSequence());
        id.setTenderId(argDto.getTenderId());
        return id;
    }

    /**
     * Concrete creator method that instantiates a new model entity and cascades attributes
     * @param argDto Data transfer object representation of the entity
     * @return A newly created entity representing the argument DTO
     * @throws Exception
     */
    public IPafNfeTender dtoToModel(PafNfeTender argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Concrete creator method that fills a model entity and cascades attributes
     * @param argDto The data transfer object representation of the entity argModel
     * @param argModel An instance of an existing model to update with values from the argDto
     * @param argModelId The id of the model to use instead of one created from the argDto
     * @return A newly updated entity representing the argDto and enhanced with the argModel
     * @throws Exception
     */
    public IPafNfeTender dtoToModel(PafNfeTender argDto, IPafNfeTender argModel,
			PafNfeTenderId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * This method is for internal cascading purposes only and should <b>NOT</b> be called publicly.
     * Each mappers code should reference the method for intermapper collaboration
     *
     * Concrete creator method that fills a model entity and cascades attributes
     * @param argDto The data transfer object representation of the entity argModel
     * @param argModel An instance of an existing model to update with values from the argDto
     * @param argModelId The id of the model to use instead of one created from the argDto
     * @return A newly updated entity representing the argDto and enhanced with the argModel
     * @throws Exception
     */
    protected IPafNfeTender dtoToModelImpl(PafNfeTender argDto,
        IPafNfeTender argModel, PafNfeTenderId argModelId)
        throws Exception {

        if (argDto == null) {
            return null;
        }

        // An explicit id overrides the DTO's key fields and is also what procureModel looks up.
        PafNfeTenderId modelId = (argModelId!=null?argModelId:createModelId(argDto));

        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeTender.class);
        }

        // Base mapping runs first, so the explicit DAO writes below take precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires the model to be an IDataModelImpl backed by this DAO type; anything else fails
        // the casts.
        PafNfeTenderDAO theDao = (PafNfeTenderDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setSequence(argDto.getSequence());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setFiscalTenderId(argDto.getFiscalTenderId());
        theDao.setAmount(argDto.getAmount());
        theDao.setCardNetworkId(argDto.getCardNetworkId());
        theDao.setCardTaxId(argDto.getCardTaxId());
        theDao.setCardAuthNumber(argDto.getCardAuthNumber());
        theDao.setCardType(argDto.getCardType());
        theDao.setCardTraceNumber(argDto.getCardTraceNumber());
        theDao.setCardIntegrationMode(argDto.getCardIntegrationMode());
        theDao.setCardInstallments(argDto.getCardInstallments());

        // Existing child properties are indexed by id before the list is cleared so they can be
        // reused instead of duplicated. Collectors.toMap throws IllegalStateException if two
        // existing properties share an id.
        Map<PafNfeTenderPropertyId,IPafNfeTenderProperty>
            mapOfPafNfeTenderPropertyModelsById =
                argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (PafNfeTenderPropertyId) e.getObjectId(),
                    e -> e));

        // After the clear the model holds exactly the DTO's properties: children absent from the
        // DTO are dropped, and an empty DTO list leaves none.
        argModel.getProperties().clear();

        for (PafNfeTenderProperty dtoPafNfeTenderProperty : argDto.getProperties()) {
            MapperPafNfeTenderProperty mapperPafNfeTenderProperty =
                MapperPafNfeTenderProperty.getInstance();


            // The child id is built from the DTO's own key fields, not from this tender's id, so
            // it matches an existing child only when those fields agree.
            PafNfeTenderPropertyId relModelId =
                mapperPafNfeTenderProperty.createModelId(dtoPafNfeTenderProperty);

            // A matching existing child is updated in place; with no match the map yields null and
            // the child mapper procures a new one.
            IPafNfeTenderProperty modelPafNfeTenderProperty =
                mapperPafNfeTenderProperty.dtoToModel(dtoPafNfeTenderProperty,
                mapOfPafNfeTenderPropertyModelsById.get(relModelId),
                relModelId);

            argModel.addPafNfeTenderProperty(modelPafNfeTenderProperty);
        }

        return argModel;
    }

    /**
     * Concrete conversion method that converts the supplied model to a DTO
     * @param argModel The entity to convert into a DTO summary object
     * @return A newly created DTO representation of the argModel
     * @throws Exception
     */
    public PafNfeTender modelToDto(IPafNfeTender argModel)
            throws Exception {
        // Null DTO means a fresh DTO is created and returned.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * This method is for internal cascading purposes only and should <b>NOT</b> be called publicly.
     * Each mappers code should reference the method for intermapper collaboration
     *
     * Concrete conversion method that converts the supplied model to a DTO
     * @param argModel The entity to convert into a DTO summary object
     * @param argDto An existing DTO to fill, or null to create a new one
     * @return A DTO representation of the argModel
     * @throws Exception
     */
    protected PafNfeTender modelToDtoImpl(IPafNfeTender argModel,
    		PafNfeTender argDto) throws Exception {
        // A null model maps to null, not to an empty DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
           argDto =  new PafNfeTender();
        }


        super.modelToDtoImpl(argModel, argDto);

        // The model must wrap a PafNfeTenderDAO or this cast throws.
        PafNfeTenderDAO theDao = (PafNfeTenderDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setSequence(theDao.getSequence());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setFiscalTenderId(theDao.getFiscalTenderId());
        argDto.setAmount(theDao.getAmount());
        argDto.setCardNetworkId(theDao.getCardNetworkId());
        argDto.setCardTaxId(theDao.getCardTaxId());
        argDto.setCardAuthNumber(theDao.getCardAuthNumber());
        argDto.setCardType(theDao.getCardType());
        argDto.setCardTraceNumber(theDao.getCardTraceNumber());
        argDto.setCardIntegrationMode(theDao.getCardIntegrationMode());
        argDto.setCardInstallments(theDao.getCardInstallments());


        // A new list always replaces the DTO's properties, so a supplied DTO loses any entries it
        // held; a model without properties gives an empty list, not null.
        List<PafNfeTenderProperty> listPafNfeTenderProperty =
            new ArrayList<PafNfeTenderProperty>();
            for (IPafNfeTenderProperty modelPafNfeTenderProperty : argModel.getProperties()) {
                listPafNfeTenderProperty.add(
                    MapperPafNfeTenderProperty.getInstance().modelToDto(modelPafNfeTenderProperty));
            }
        argDto.setProperties(listPafNfeTenderProperty);

        return argDto;
    }

}
