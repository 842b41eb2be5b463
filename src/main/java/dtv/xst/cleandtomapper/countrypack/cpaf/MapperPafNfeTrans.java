package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTrans;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * <b>Persistent model object mapper for PafNfeTrans data transfer object</b>
 * The nature of this java class is a representation/translation between
 * the DTO implementation of the summary object and the underlying
 * database impl model object.
 *
 * @see AbstractCleanDTOMapper
 */
public class MapperPafNfeTrans extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeTrans> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTrans>();

    /**
     * Returns the singleton instance of this mapper.
     * @return Mapper instance
     */
    public static MapperPafNfeTrans getInstance() {
        // Lock-free singleton: only the instance stored by compareAndSet is shared.
        MapperPafNfeTrans mapper =  ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperPafNfeTrans();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)){
                // Lost the race; the stored instance is returned.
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
    public PafNfeTransId createModelId(PafNfeTrans argDto)
        throws Exception {

        // The id uses business date, workstation and sequence as well as the document keys; all
        // ten fields must match to hit the same row.
        PafNfeTransId id = new PafNfeTransId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        return id;
    }

    /**
     * Concrete creator method that instantiates a new model entity and cascades attributes
     * @param argDto Data transfer object representation of the entity
     * @return A newly created entity representing the argument DTO
     * @throws Exception
     */
    public IPafNfeTrans dtoToModel(PafNfeTrans argDto)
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
    public IPafNfeTrans dtoToModel(PafNfeTrans argDto, IPafNfeTrans argModel,
			PafNfeTransId argModelId)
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
    protected IPafNfeTrans dtoToModelImpl(PafNfeTrans argDto,
        IPafNfeTrans argModel, PafNfeTransId argModelId)
        throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id overrides the DTO keys and drives the lookup.
        PafNfeTransId modelId = (argModelId!=null?argModelId:createModelId(argDto));

        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeTrans.class);
        }

        // Base mapping first; the explicit DAO writes override it.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires a model backed by PafNfeTransDAO.
        PafNfeTransDAO theDao = (PafNfeTransDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());

        // Existing properties are indexed by id before clearing so they can be reused; a duplicate
        // id among them makes toMap throw IllegalStateException.
        Map<PafNfeTransPropertyId,IPafNfeTransProperty>
            mapOfPafNfeTransPropertyModelsById =
                argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (PafNfeTransPropertyId) e.getObjectId(),
                    e -> e));

        // After the clear the model holds exactly the DTO's properties; ones missing from the DTO
        // are removed.
        argModel.getProperties().clear();

        for (PafNfeTransProperty dtoPafNfeTransProperty : argDto.getProperties()) {
            MapperPafNfeTransProperty mapperPafNfeTransProperty =
                MapperPafNfeTransProperty.getInstance();


            // The child id comes from the property DTO's own key fields, so it must match those of
            // a stored child for that child to be reused.
            PafNfeTransPropertyId relModelId =
                mapperPafNfeTransProperty.createModelId(dtoPafNfeTransProperty);

            // A matched existing property is updated in place; with no match a new one is
            // procured.
            IPafNfeTransProperty modelPafNfeTransProperty =
                mapperPafNfeTransProperty.dtoToModel(dtoPafNfeTransProperty,
                mapOfPafNfeTransPropertyModelsById.get(relModelId),
                relModelId);

            argModel.addPafNfeTransProperty(modelPafNfeTransProperty);
        }

        return argModel;
    }

    /**
     * Concrete conversion method that converts the supplied model to a DTO
     * @param argModel The entity to convert into a DTO summary object
     * @return A newly created DTO representation of the argModel
     * @throws Exception
     */
    public PafNfeTrans modelToDto(IPafNfeTrans argModel)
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
    protected PafNfeTrans modelToDtoImpl(IPafNfeTrans argModel,
    		PafNfeTrans argDto) throws Exception {
        // A null model maps to null.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
           argDto =  new PafNfeTrans();
        }


        super.modelToDtoImpl(argModel, argDto);

        // Requires a model backed by PafNfeTransDAO.
        PafNfeTransDAO theDao = (PafNfeTransDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionWorkstationId(theDao.getTransactionWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());


        // A fresh list always replaces the DTO's properties, and is empty rather than null when
        // the model has none.
        List<PafNfeTransProperty> listPafNfeTransProperty =
            new ArrayList<PafNfeTransProperty>();
            for (IPafNfeTransProperty modelPafNfeTransProperty : argModel.getProperties()) {
                listPafNfeTransProperty.add(
                    MapperPafNfeTransProperty.getInstance().modelToDto(modelPafNfeTransProperty));
            }
        argDto.setProperties(listPafNfeTransProperty);

        return argDto;
    }

}
