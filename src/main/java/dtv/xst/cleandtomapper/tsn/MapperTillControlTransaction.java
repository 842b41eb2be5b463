/*
 * Converts a till control transaction between its clean DTO and its persistence model, building on
 * the POS transaction mapper it extends for the key and the inherited transaction fields. On top
 * of those it copies the type code, employee id and reason code. It maps the optional reason code
 * object through the shared reason code mapper and the detail collection through the shared detail
 * mapper. Existing details are reused when their object id equals the key built from the matching
 * DTO detail, and details missing from the DTO are dropped from the model's collection.
 */
package dtv.xst.cleandtomapper.tsn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReasonCode;
import dtv.xst.cleandto.tsn.TillControlTransaction;
import dtv.xst.cleandto.tsn.TillControlTransactionDetail;
import dtv.xst.cleandtomapper.com.MapperReasonCode;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ITillControlTransaction;
import dtv.xst.dao.tsn.ITillControlTransactionDetail;
import dtv.xst.dao.tsn.TillControlTransactionDetailId;
import dtv.xst.dao.tsn.impl.TillControlTransactionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTillControlTransaction extends MapperPosTransaction  {
	
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperTillControlTransaction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the shared mapper lazily. If two threads race, compareAndSet keeps only the first,
     * and the other thread returns the stored instance.
     */
    public static MapperTillControlTransaction getInstance() {
        MapperTillControlTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTillControlTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    // dto to Model
    public ITillControlTransaction dtoToModel(TillControlTransaction argDto) throws Exception {
	  // A null model and id make dtoToModelImpl derive the key and procure the model.
	  return dtoToModel(argDto, null, null);
	}

    public ITillControlTransaction dtoToModel(TillControlTransaction argDto, final ITillControlTransaction argModel, final PosTransactionId argModelId) throws Exception {
	  return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Returns null for a null DTO. The key is a POS transaction id: it is either passed in or
	 * built by the inherited createModelId.
	 */
	protected ITillControlTransaction dtoToModelImpl(TillControlTransaction argDto, ITillControlTransaction argModel, PosTransactionId argModelId) throws Exception {
	if (argDto == null)
	  return null;
	
	PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);

	if (argModel == null) {
	  // A model is procured only when none was passed in.
	  argModel = procureModel(modelId, ITillControlTransaction.class);
	}
	
	// call the superclass dto to model mappings
	super.dtoToModelImpl(argDto, argModel, modelId);
	
	// cast to daoimpl to get access to property setters
	TillControlTransactionDAO theDao = (TillControlTransactionDAO) ((IDataModelImpl) argModel).getDAO();

	// copy TillControlTransaction properties
    theDao.setTypeCode(argDto.getTypeCode());
    theDao.setEmployeeId(argDto.getEmployeeId());
    // The reason code is copied as a plain value, separately from the reason code object mapped
    // below.
    theDao.setReasonCode(argDto.getReasonCode());
	// map references -- Start
    ReasonCode reasonCodeObject = argDto.getReasonCodeObject();
	// The object is set only when the DTO carries one, so a null object leaves whatever reference
	// the model already holds. It is mapped with no existing model or id, so the reason code
	// mapper works those out itself.
	if (reasonCodeObject != null) {
     argModel.setReasonCodeObject(MapperReasonCode.getInstance().dtoToModel(reasonCodeObject));
    }
	// map references -- End

    // map collections -- Start
	Map<TillControlTransactionDetailId, ITillControlTransactionDetail> mapOfTillControlTransactionDetailModelsById = argModel.getTillControlTransactionDetails().stream().collect(Collectors.toMap(e -> (TillControlTransactionDetailId) e.getObjectId(), e -> e));
	// With existing ids A and B and DTO details A and C, A is reused and updated, C is procured,
	// and B is not re-added.
	argModel.getTillControlTransactionDetails().clear();
	for (TillControlTransactionDetail dtoTillControlTransactionDetail : argDto.getTillControlTransactionDetails()) {
     MapperTillControlTransactionDetail mapperTillControlTransactionDetail = MapperTillControlTransactionDetail.getInstance();
     TillControlTransactionDetailId relModelId = mapperTillControlTransactionDetail.createModelId(dtoTillControlTransactionDetail);
	  // A null from the map lookup means no existing detail has that key, so the detail mapper
	  // procures one.
	  ITillControlTransactionDetail modelTillControlTransactionDetail = mapperTillControlTransactionDetail.dtoToModel(dtoTillControlTransactionDetail, mapOfTillControlTransactionDetailModelsById.get(relModelId), relModelId);
	  argModel.addTillControlTransactionDetail(modelTillControlTransactionDetail); 
	}
	// map collections -- End
	
	return argModel;
	}

	// Model to dto
	public TillControlTransaction modelToDto(ITillControlTransaction argModel) throws Exception {
	  // Passing null makes modelToDtoImpl start from a new DTO.
	  return modelToDtoImpl(argModel, null);
	}

	/**
	 * Returns null for a null model. Otherwise the POS transaction fields are filled by the
	 * superclass first, then this class's own fields.
	 */
	protected TillControlTransaction modelToDtoImpl(ITillControlTransaction argModel, TillControlTransaction argDto) throws Exception {
	if (argModel == null)
	  return null;
	
	if (argDto == null)
	  argDto = new TillControlTransaction();

	// call the superclass model to dto mappings
	super.modelToDtoImpl(argModel, argDto);
	
	// cast to daoimpl to get access to property getters
	TillControlTransactionDAO theDao = (TillControlTransactionDAO) ((IDataModelImpl) argModel).getDAO();

	// copy TillControlTransaction properties
	argDto.setTypeCode(theDao.getTypeCode());
	argDto.setEmployeeId(theDao.getEmployeeId());
	argDto.setReasonCode(theDao.getReasonCode());
	// map references -- Start
    IReasonCode reasonCodeObject = argModel.getReasonCodeObject();
	// Only a non-null reference is mapped. Otherwise the DTO's reason code object is left as it
	// was, which for a new DTO is whatever its constructor set.
	if (reasonCodeObject != null) {
     argDto.setReasonCodeObject(MapperReasonCode.getInstance().modelToDto(reasonCodeObject));
    }
	// map references -- End

	// map collections -- Start
    List<TillControlTransactionDetail> listTillControlTransactionDetail = new ArrayList<>();
    // The details list is built anew in the model's order and replaces any list the DTO held
    // before.
    for (ITillControlTransactionDetail modelTillControlTransactionDetail: argModel.getTillControlTransactionDetails()){
     listTillControlTransactionDetail.add(MapperTillControlTransactionDetail.getInstance().modelToDto(modelTillControlTransactionDetail));
    }
	argDto.setTillControlTransactionDetails(listTillControlTransactionDetail);
	// map collections -- End
	
	return argDto;
	}
}
