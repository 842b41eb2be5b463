package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTenderProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTenderProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTenderPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTenderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <b>Persistent model object mapper for PafNfeTenderProperty data transfer object</b>
 * The nature of this java class is a representation/translation between
 * the DTO implementation of the summary object and the underlying
 * database impl model object.
 *
 * @see AbstractCleanDTOMapper
 */
public class MapperPafNfeTenderProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeTenderProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTenderProperty>();

    /**
     * Returns the singleton instance of this mapper.
     * @return Mapper instance
     */
    public static MapperPafNfeTenderProperty getInstance() {
        // Lock-free singleton: a racing caller may build a spare mapper, but only the stored one
        // is returned.
        MapperPafNfeTenderProperty mapper =  ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperPafNfeTenderProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)){
                // Another thread won the race; its instance is returned and the local one
                // discarded.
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
    public PafNfeTenderPropertyId createModelId(PafNfeTenderProperty argDto)
        throws Exception {

        // Same key fields as the parent tender id plus the property code, so codes must differ
        // within one tender to avoid id clashes.
        PafNfeTenderPropertyId id = new PafNfeTenderPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        id.setSequence(argDto.getSequence());
        id.setTenderId(argDto.getTenderId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Concrete creator method that instantiates a new model entity and cascades attributes
     * @param argDto Data transfer object representation of the entity
     * @return A newly created entity representing the argument DTO
     * @throws Exception
     */
    public IPafNfeTenderProperty dtoToModel(PafNfeTenderProperty argDto)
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
    public IPafNfeTenderProperty dtoToModel(PafNfeTenderProperty argDto, IPafNfeTenderProperty argModel,
			PafNfeTenderPropertyId argModelId)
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
    protected IPafNfeTenderProperty dtoToModelImpl(PafNfeTenderProperty argDto,
        IPafNfeTenderProperty argModel, PafNfeTenderPropertyId argModelId)
        throws Exception {

        if (argDto == null) {
            return null;
        }

        // The tender mapper always passes an id here, so this branch derives one only for direct
        // callers.
        PafNfeTenderPropertyId modelId = (argModelId!=null?argModelId:createModelId(argDto));

        if (argModel == null) {
            // With no existing model a new one is procured under the chosen id.
            argModel = procureModel(modelId, IPafNfeTenderProperty.class);
        }

        // Base mapping first; the DAO writes below override any overlap.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast needs a model backed by PafNfeTenderPropertyDAO.
        PafNfeTenderPropertyDAO theDao = (PafNfeTenderPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setSequence(argDto.getSequence());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Concrete conversion method that converts the supplied model to a DTO
     * @param argModel The entity to convert into a DTO summary object
     * @return A newly created DTO representation of the argModel
     * @throws Exception
     */
    public PafNfeTenderProperty modelToDto(IPafNfeTenderProperty argModel)
            throws Exception {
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
    protected PafNfeTenderProperty modelToDtoImpl(IPafNfeTenderProperty argModel,
    		PafNfeTenderProperty argDto) throws Exception {
        // A null model yields null.
        if (argModel == null) {
            return null;
        }

        // A supplied DTO is filled in place and returned.
        if (argDto == null) {
           argDto =  new PafNfeTenderProperty();
        }


        // Base fields are copied before the DAO values, which win on overlap.
        super.modelToDtoImpl(argModel, argDto);

        // Requires a model backed by PafNfeTenderPropertyDAO.
        PafNfeTenderPropertyDAO theDao = (PafNfeTenderPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setSequence(theDao.getSequence());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
