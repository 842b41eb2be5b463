/*
 * Converts a tender type count between its clean DTO and its persistence model in both directions,
 * along with its three child collections: tender counts, serialized counts and properties. Callers
 * use one lazily created shared instance, and each child collection is handed to the shared
 * instance of that child's own mapper. Going into the model, an existing child is reused when its
 * object id equals the key built from the matching DTO child, so mapping the same DTO again
 * updates children instead of adding more. Going out, a DTO is filled and given freshly built
 * child lists.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderCount;
import dtv.xst.cleandto.tsn.TenderSerializedCount;
import dtv.xst.cleandto.tsn.TenderTypeCount;
import dtv.xst.cleandto.tsn.TenderTypeCountProperty;
import dtv.xst.dao.tsn.ITenderCount;
import dtv.xst.dao.tsn.ITenderSerializedCount;
import dtv.xst.dao.tsn.ITenderTypeCount;
import dtv.xst.dao.tsn.ITenderTypeCountProperty;
import dtv.xst.dao.tsn.TenderCountId;
import dtv.xst.dao.tsn.TenderSerializedCountId;
import dtv.xst.dao.tsn.TenderTypeCountId;
import dtv.xst.dao.tsn.TenderTypeCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderTypeCountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderTypeCount extends AbstractCleanDTOMapper {
	
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperTenderTypeCount> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the shared mapper lazily without locking. When two threads race, both may construct
     * one, but compareAndSet stores only the first, and the losing thread returns the stored one,
     * so every caller ends up with the same instance.
     */
    public static MapperTenderTypeCount getInstance() {
        MapperTenderTypeCount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderTypeCount();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    // Model Id
    public TenderTypeCountId createModelId(TenderTypeCount argDto) throws Exception {
        // The key is made from the six identifying DTO fields, which are the same six written
        // first into the DAO further down.
        TenderTypeCountId id = new TenderTypeCountId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDayDate(argDto.getBusinessDayDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTenderTypeCode(argDto.getTenderTypeCode());
        return id;
    }

    // dto to Model
    public ITenderTypeCount dtoToModel(TenderTypeCount argDto) throws Exception {
	  // A null model and id make dtoToModelImpl derive the key from the DTO and procure the model
	  // itself.
	  return dtoToModel(argDto, null, null);
	}

    public ITenderTypeCount dtoToModel(TenderTypeCount argDto, final ITenderTypeCount argModel, final TenderTypeCountId argModelId) throws Exception {
	  return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Returns null for a null DTO. A key passed in is used instead of one derived from the DTO,
	 * and a model passed in instead of a procured one, so a caller that already holds the model,
	 * like the collection loops below, gets it updated in place.
	 */
	protected ITenderTypeCount dtoToModelImpl(TenderTypeCount argDto, ITenderTypeCount argModel, TenderTypeCountId argModelId) throws Exception {
	if (argDto == null)
	  return null;
	
	TenderTypeCountId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if (argModel == null) {
	  // A model is procured only when none was handed in, so a model passed in is never swapped
	  // for another.
	  argModel = procureModel(modelId, ITenderTypeCount.class);
	}
	
	// call the superclass dto to model mappings
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	// cast to daoimpl to get access to property setters
	TenderTypeCountDAO theDao = (TenderTypeCountDAO) ((IDataModelImpl) argModel).getDAO();

	// copy TenderTypeCount properties
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBusinessDayDate(argDto.getBusinessDayDate());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setTransactionSequence(argDto.getTransactionSequence());
    theDao.setTenderTypeCode(argDto.getTenderTypeCode());
    // Beyond the key, four count values are copied. The key fields above are written to the DAO
    // again even when the model was reused.
    theDao.setAmount(argDto.getAmount());
    theDao.setMediaCount(argDto.getMediaCount());
    theDao.setDifferenceAmount(argDto.getDifferenceAmount());
    theDao.setDifferenceMediaCount(argDto.getDifferenceMediaCount());

    // map collections -- Start
	Map<TenderCountId, ITenderCount> mapOfTenderCountModelsById = argModel.getTenderCounts().stream().collect(Collectors.toMap(e -> (TenderCountId) e.getObjectId(), e -> e));
	// After clearing, only children present in the DTO are added back. With existing ids A and B
	// and DTO children A and C, A is reused and updated, C is procured, and B is not re-added.
	argModel.getTenderCounts().clear();
	for (TenderCount dtoTenderCount : argDto.getTenderCounts()) {
     MapperTenderCount mapperTenderCount = MapperTenderCount.getInstance();
     TenderCountId relModelId = mapperTenderCount.createModelId(dtoTenderCount);
	  // A null from the map lookup means no existing child has that key, so the child mapper
	  // procures one.
	  ITenderCount modelTenderCount = mapperTenderCount.dtoToModel(dtoTenderCount, mapOfTenderCountModelsById.get(relModelId), relModelId);
	  argModel.addTenderCount(modelTenderCount); 
	}
	// Serialized counts follow the same index, clear and rebuild steps, keyed by their own id
	// type.
	Map<TenderSerializedCountId, ITenderSerializedCount> mapOfTenderSerializedCountModelsById = argModel.getTenderSerializedCounts().stream().collect(Collectors.toMap(e -> (TenderSerializedCountId) e.getObjectId(), e -> e));
	argModel.getTenderSerializedCounts().clear();
	for (TenderSerializedCount dtoTenderSerializedCount : argDto.getTenderSerializedCounts()) {
     MapperTenderSerializedCount mapperTenderSerializedCount = MapperTenderSerializedCount.getInstance();
     TenderSerializedCountId relModelId = mapperTenderSerializedCount.createModelId(dtoTenderSerializedCount);
	  ITenderSerializedCount modelTenderSerializedCount = mapperTenderSerializedCount.dtoToModel(dtoTenderSerializedCount, mapOfTenderSerializedCountModelsById.get(relModelId), relModelId);
	  argModel.addTenderSerializedCount(modelTenderSerializedCount); 
	}
	// Properties follow the same pattern, keyed by an id built from the six parent key fields plus
	// a property code.
	Map<TenderTypeCountPropertyId, ITenderTypeCountProperty> mapOfTenderTypeCountPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderTypeCountPropertyId) e.getObjectId(), e -> e));
	argModel.getProperties().clear();
	for (TenderTypeCountProperty dtoTenderTypeCountProperty : argDto.getProperties()) {
     MapperTenderTypeCountProperty mapperTenderTypeCountProperty = MapperTenderTypeCountProperty.getInstance();
     TenderTypeCountPropertyId relModelId = mapperTenderTypeCountProperty.createModelId(dtoTenderTypeCountProperty);
	  ITenderTypeCountProperty modelTenderTypeCountProperty = mapperTenderTypeCountProperty.dtoToModel(dtoTenderTypeCountProperty, mapOfTenderTypeCountPropertyModelsById.get(relModelId), relModelId);
	  argModel.addTenderTypeCountProperty(modelTenderTypeCountProperty); 
	}
	// map collections -- End
	
	return argModel;
	}

	// Model to dto
	public TenderTypeCount modelToDto(ITenderTypeCount argModel) throws Exception {
	  // Passing null makes modelToDtoImpl start from a new DTO.
	  return modelToDtoImpl(argModel, null);
	}

	/**
	 * Returns null for a null model. Otherwise it fills the given or a new DTO with the superclass
	 * fields, then the ten fields read from the DAO, then each child list.
	 */
	protected TenderTypeCount modelToDtoImpl(ITenderTypeCount argModel, TenderTypeCount argDto) throws Exception {
	if (argModel == null)
	  return null;
	
	if (argDto == null)
	  argDto = new TenderTypeCount();

	// call the superclass model to dto mappings
	super.modelToDtoImpl(argModel, argDto);
	
	// cast to daoimpl to get access to property getters
	TenderTypeCountDAO theDao = (TenderTypeCountDAO) ((IDataModelImpl) argModel).getDAO();

	// copy TenderTypeCount properties
	argDto.setOrganizationId(theDao.getOrganizationId());
	argDto.setRetailLocationId(theDao.getRetailLocationId());
	argDto.setBusinessDayDate(theDao.getBusinessDayDate());
	argDto.setWorkstationId(theDao.getWorkstationId());
	argDto.setTransactionSequence(theDao.getTransactionSequence());
	argDto.setTenderTypeCode(theDao.getTenderTypeCode());
	argDto.setAmount(theDao.getAmount());
	argDto.setMediaCount(theDao.getMediaCount());
	argDto.setDifferenceAmount(theDao.getDifferenceAmount());
	argDto.setDifferenceMediaCount(theDao.getDifferenceMediaCount());

	// map collections -- Start
    List<TenderCount> listTenderCount = new ArrayList<>();
    for (ITenderCount modelTenderCount: argModel.getTenderCounts()){
     listTenderCount.add(MapperTenderCount.getInstance().modelToDto(modelTenderCount));
    }
	argDto.setTenderCounts(listTenderCount);
    List<TenderSerializedCount> listTenderSerializedCount = new ArrayList<>();
    for (ITenderSerializedCount modelTenderSerializedCount: argModel.getTenderSerializedCounts()){
     listTenderSerializedCount.add(MapperTenderSerializedCount.getInstance().modelToDto(modelTenderSerializedCount));
    }
	argDto.setTenderSerializedCounts(listTenderSerializedCount);
    List<TenderTypeCountProperty> listTenderTypeCountProperty = new ArrayList<>();
    for (ITenderTypeCountProperty modelTenderTypeCountProperty: argModel.getProperties()){
     listTenderTypeCountProperty.add(MapperTenderTypeCountProperty.getInstance().modelToDto(modelTenderTypeCountProperty));
    }
	argDto.setProperties(listTenderTypeCountProperty);
	// map collections -- End
	
	return argDto;
	}
}
