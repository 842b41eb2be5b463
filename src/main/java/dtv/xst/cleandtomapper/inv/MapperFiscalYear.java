package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.inv.FiscalYear;
import dtv.xst.cleandto.inv.FiscalYearProperty;
import dtv.xst.dao.inv.FiscalYearId;
import dtv.xst.dao.inv.FiscalYearPropertyId;
import dtv.xst.dao.inv.IFiscalYear;
import dtv.xst.dao.inv.IFiscalYearProperty;
import dtv.xst.dao.inv.impl.FiscalYearDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * <p>Purpose: cleandto <--> dto mapper for <b>fiscalyear / fiscalyear.</b> It can also be used to map from
 * its dto version to a dao, in cases where the data model and data access layer have not yet been cleaned up for refactoring.</p>
 *
 *
 * <pre>
 *   These are the available mapping method signatures from DTO (D) to model (M):
 *
 *      FiscalYear   --> IFiscalYear
 *    IFiscalYear    --> FiscalYear
 * </pre>
 *
 */
public class MapperFiscalYear extends AbstractCleanDTOMapper {
    
    
    
    /**
     * singleton of this mapper
     */
    private static AtomicReference<MapperFiscalYear> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Retrieve singleton of this mapper
     *
     * @return an instance of this mapper
     */
    public static MapperFiscalYear getInstance() {
        
        // Lock-free singleton: concurrent creation is possible, but only the first instance stored
        // is ever returned.
        MapperFiscalYear mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            
            mapper = new MapperFiscalYear();
            // The losing thread returns the winner's instance instead of its own.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        
        return mapper;
    }
    
    
    
    
    /**
     * Method creates the ModelId given the Dto - without creating the corresponding model itself.
     * As a result, this method that does NOT hit the database at all.
     *
     * @param argDto
     * @return
     */
    public FiscalYearId createModelId(final FiscalYear argDto) throws Exception {
        
        // The id is organization plus fiscal year only; start and end dates are not part of it.
        FiscalYearId id = new FiscalYearId();
        
              
                     id.setOrganizationId(argDto.getOrganizationId());
                     id.setFiscalYear(argDto.getFiscalYear());
                    

        return id;
        
    }
    
    
    
    
    
    
    
    /**
     *
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @return IFiscalYear
     *
     */
    public IFiscalYear dtoToModel(final FiscalYear argDto) throws Exception{
        // With no model and no id, the id is derived and the model procured.
        return dtoToModel(argDto, null, null);
    }
    
    
    
    /**
     * This method does the mapping between the Dto and the Model
     * where insert or update behaviour, or both, is controlled by the Model ID
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @param argModelId - object to be synchronized from values of the dto ; can be null ;
     * in this case, the object where the insert-or-update is undertaken is allocated / obtained
     *
     * @return IFiscalYear
     */
    public IFiscalYear dtoToModel(final FiscalYear argDto, IFiscalYear argModel,  FiscalYearId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    
    
    protected IFiscalYear dtoToModelImpl(final FiscalYear argDto,IFiscalYear argModel, FiscalYearId argModelId) throws Exception {
        
        // A null dto yields a null model.
        if (argDto == null) {
            return null;
        }
        
        // A caller-supplied id takes precedence over the dto's key fields.
        FiscalYearId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        
        //procure object model
        if (argModel == null) {
            argModel = procureModel(modelId, IFiscalYear.class);
        }
        
        //call super
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must be backed by FiscalYearDAO, otherwise ClassCastException.
        FiscalYearDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<FiscalYearDAO>) argModel).getDAO();
        
        
        
                 theDao.setOrganizationId(argDto.getOrganizationId());
                 theDao.setFiscalYear(argDto.getFiscalYear());
                 theDao.setStartDate(argDto.getStartDate());
                 theDao.setEndDate(argDto.getEndDate());
                 
        	// Existing properties are indexed by id for reuse before clearing; duplicate ids among
        	// them make Collectors.toMap throw.
        	Map<FiscalYearPropertyId, IFiscalYearProperty> mapOfFiscalYearPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap( e -> (FiscalYearPropertyId)e.getObjectId(), e -> e));
        	// After clearing, exactly the dto's properties remain; an empty dto list removes all,
        	// and a null one throws NullPointerException.
        	argModel.getProperties().clear();
        	for(FiscalYearProperty dtoFiscalYearProperty : argDto.getProperties()) {
                MapperFiscalYearProperty mapperFiscalYearProperty = MapperFiscalYearProperty.getInstance();
                // Matching uses the id derived from the child dto, so a changed key field creates
                // a new property instead of updating the old one.
                FiscalYearPropertyId relModelId = mapperFiscalYearProperty.createModelId(dtoFiscalYearProperty);
        		IFiscalYearProperty modelFiscalYearProperty = mapperFiscalYearProperty.dtoToModel(dtoFiscalYearProperty, mapOfFiscalYearPropertyModelsById.get(relModelId), relModelId);
        		argModel.addFiscalYearProperty(modelFiscalYearProperty);
        	}

        return argModel;
    }
    
    
    
    
    
    /**
     *
     * @param argModel - The model object which provides data for mapping
     * @return FiscalYear
     */
    public FiscalYear modelToDto(IFiscalYear argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }
    
    
    
    
    /**
     * This method does the mapping between the Model and the Dto
     *
     * @param argModel - The model object which provides data for mapping
     * @param argDto - Clean dto to which properties / attributes / data is mapped from the model
     *
     * @return FiscalYear
     */
    protected FiscalYear modelToDtoImpl(IFiscalYear argModel, FiscalYear argDto) throws Exception{
        
        // A null model yields a null dto.
        if (argModel == null) {
            return null;
        }
        
        if (argDto == null) {
            argDto = new FiscalYear();
        }
        
        //call super
        super.modelToDtoImpl(argModel, argDto);
        
        // Reads through the FiscalYearDAO, so the model must be backed by one.
        FiscalYearDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<FiscalYearDAO>) argModel).getDAO();
        
        
                 argDto.setOrganizationId(theDao.getOrganizationId());
                 argDto.setFiscalYear(theDao.getFiscalYear());
                 argDto.setStartDate(theDao.getStartDate());
                 argDto.setEndDate(theDao.getEndDate());
                 
        	// The dto's property list is always replaced, in model order, and is empty rather than
        	// null when the model has none.
        	List<FiscalYearProperty> listFiscalYearProperty = new ArrayList<>();
        	for(IFiscalYearProperty modelFiscalYearProperty : argModel.getProperties()) {
        		listFiscalYearProperty.add(MapperFiscalYearProperty.getInstance().modelToDto(modelFiscalYearProperty));
        	}
        	argDto.setProperties(listFiscalYearProperty);

        return argDto;
        
        
    }
    
    
    
    
}
