package dtv.xst.cleandtomapper.countrypack.crpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.crpt.DailyReportDetail;
import dtv.xst.cleandto.countrypack.crpt.DailyReportDetailProperty;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailId;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetail;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetailProperty;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

// Mapper class for DailyReportDetail

public class MapperDailyReportDetail extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperDailyReportDetail> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lock-free lazy singleton: a thread that loses the compareAndSet race discards its own
	 * instance and returns the stored one.
	 */
	public static MapperDailyReportDetail getInstance() {
		MapperDailyReportDetail mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDailyReportDetail();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a model object identifier and populates it based on the DTO argument.
	 * 
	 * @param argDto
	 * 		the DTO to populate the model identifier from
	 * @return the model identifier
	 */
	public DailyReportDetailId createModelId(DailyReportDetail argDto) throws Exception {
		DailyReportDetailId id = new DailyReportDetailId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRefWorkstationId(argDto.getRefWorkstationId());
		id.setRecordType(argDto.getRecordType());
		id.setSequence(argDto.getSequence());
		return id;
	}

	/**
	 * Maps a DTO to a model using the supplied DTO and returns the model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @return the model
	 */
	public IDailyReportDetail dtoToModel(DailyReportDetail argDto) throws Exception {
		return dtoToModel(argDto, (IDailyReportDetail)null, (DailyReportDetailId)null);
	}

	/**
	 * Maps a DTO to a model using the supplied DTO, model, and model identifier and returns the completed model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @param argModel
	 * 		the model to populate
	 * @param argModelId
	 * 		the identifier of model that will be translated
	 * @return the model
	 */
	public IDailyReportDetail dtoToModel(DailyReportDetail argDto, IDailyReportDetail argModel, DailyReportDetailId argModelId) throws Exception {
		return dtoToModelImpl(argDto, (IDailyReportDetail)argModel, (DailyReportDetailId)argModelId);
	}

	/**
	 * Our implementation method.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @param argModel
	 * 		the model to populate
	 * @param argModelId
	 * 		the identifier of model that will be translated
	 * @return the model
	 */
	protected IDailyReportDetail dtoToModelImpl(DailyReportDetail argDto, IDailyReportDetail argModel, DailyReportDetailId argModelId) throws Exception {

		// A null DTO maps to null with no model procured.
		if (argDto == null)
			return null;

		// An explicit id wins; otherwise the eight key fields, from organization through sequence,
		// are copied from the DTO.
		DailyReportDetailId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null)
			argModel = procureModel(modelId, IDailyReportDetail.class);

		// The superclass mapping runs before the field copy, so the explicit DAO writes below
		// override it.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Assumes a DailyReportDetailDAO-backed model; another backing type throws
		// ClassCastException.
		DailyReportDetailDAO theDao = (DailyReportDetailDAO)((IDataModelImpl)argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRefWorkstationId(argDto.getRefWorkstationId());
		theDao.setRecordType(argDto.getRecordType());
		// Fields from here on are copied even when null, so a null in the DTO clears the stored
		// value.
		theDao.setSequence(argDto.getSequence());
		theDao.setCount01(argDto.getCount01());
		theDao.setCount02(argDto.getCount02());
		theDao.setText01(argDto.getText01());
		theDao.setText02(argDto.getText02());
		theDao.setText03(argDto.getText03());
		theDao.setText04(argDto.getText04());
		theDao.setText05(argDto.getText05());
		theDao.setText06(argDto.getText06());
		theDao.setNumber01(argDto.getNumber01());
		theDao.setNumber02(argDto.getNumber02());
		theDao.setNumber03(argDto.getNumber03());
		theDao.setNumber04(argDto.getNumber04());
		theDao.setNumber05(argDto.getNumber05());
		theDao.setNumber06(argDto.getNumber06());
		theDao.setNumber07(argDto.getNumber07());
		theDao.setNumber08(argDto.getNumber08());
		theDao.setNumber09(argDto.getNumber09());
		theDao.setNumber10(argDto.getNumber10());
		theDao.setNumber11(argDto.getNumber11());

		// Current child models are keyed by object id so that DTO children with matching keys
		// update those models in place. Two existing children with equal ids make Collectors.toMap
		// throw IllegalStateException.
		Map<DailyReportDetailPropertyId, IDailyReportDetailProperty> mapOfDailyReportDetailPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DailyReportDetailPropertyId)e.getObjectId(), e -> e));
		// After clearing, the list holds exactly the DTO's children in DTO order; children missing
		// from the DTO are removed.
		argModel.getProperties().clear();
		for (DailyReportDetailProperty dtoDailyReportDetailProperty : argDto.getProperties()) {
			MapperDailyReportDetailProperty mapperDailyReportDetailProperty = MapperDailyReportDetailProperty.getInstance();
			DailyReportDetailPropertyId relModelId = mapperDailyReportDetailProperty.createModelId(dtoDailyReportDetailProperty);
			// When no existing child matches relModelId, the lookup returns null and the child
			// mapper procures a new model.
			IDailyReportDetailProperty modelDailyReportDetailProperty = mapperDailyReportDetailProperty.dtoToModel(dtoDailyReportDetailProperty, mapOfDailyReportDetailPropertyModelsById.get(relModelId), relModelId);
			argModel.addDailyReportDetailProperty(modelDailyReportDetailProperty);
		}

		return argModel;
	}

	/**
	 * Maps a model to a DTO using the supplied model, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @return the DTO
	 */
	public DailyReportDetail modelToDto(IDailyReportDetail argModel) throws Exception {
		return modelToDtoImpl(argModel, (DailyReportDetail)null);
	}

	/**
	 * Maps a model to a DTO using the supplied model and DTO, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @param argDto
	 * 		the DTO to populate
	 * @return the DTO
	 */
	protected DailyReportDetail modelToDtoImpl(IDailyReportDetail argModel, DailyReportDetail argDto) throws Exception {

		// A null model maps to null; a null argDto is replaced with a new DailyReportDetail.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new DailyReportDetail();

		super.modelToDtoImpl(argModel, argDto);

		// The same DAO cast is assumed here; the scalar fields are read back in the order they
		// were written.
		DailyReportDetailDAO theDao = (DailyReportDetailDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setRefWorkstationId(theDao.getRefWorkstationId());
		argDto.setRecordType(theDao.getRecordType());
		argDto.setSequence(theDao.getSequence());
		argDto.setCount01(theDao.getCount01());
		argDto.setCount02(theDao.getCount02());
		argDto.setText01(theDao.getText01());
		argDto.setText02(theDao.getText02());
		argDto.setText03(theDao.getText03());
		argDto.setText04(theDao.getText04());
		argDto.setText05(theDao.getText05());
		argDto.setText06(theDao.getText06());
		argDto.setNumber01(theDao.getNumber01());
		argDto.setNumber02(theDao.getNumber02());
		argDto.setNumber03(theDao.getNumber03());
		argDto.setNumber04(theDao.getNumber04());
		argDto.setNumber05(theDao.getNumber05());
		argDto.setNumber06(theDao.getNumber06());
		argDto.setNumber07(theDao.getNumber07());
		argDto.setNumber08(theDao.getNumber08());
		argDto.setNumber09(theDao.getNumber09());
		argDto.setNumber10(theDao.getNumber10());
		argDto.setNumber11(theDao.getNumber11());

		// A new list is always assigned, so the DTO gets an empty list rather than null when the
		// model has no children.
		List<DailyReportDetailProperty> listDailyReportDetailProperty = null;
		listDailyReportDetailProperty = new ArrayList<DailyReportDetailProperty>();
		for (IDailyReportDetailProperty modelDailyReportDetailProperty : argModel.getProperties()) {
			listDailyReportDetailProperty.add(MapperDailyReportDetailProperty.getInstance().modelToDto(modelDailyReportDetailProperty));
		}
		argDto.setProperties(listDailyReportDetailProperty);
		return argDto;
	}

}
