package dtv.xst.cleandtomapper.countrypack.crpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.crpt.DailyReportDetailProperty;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetailProperty;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

// Mapper class for DailyReportDetailProperty

public class MapperDailyReportDetailProperty extends AbstractCleanDTOMapper {

	private static AtomicReference<MapperDailyReportDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lock-free lazy singleton: concurrent first calls may build extra instances, but only the one
	 * stored by compareAndSet is ever returned.
	 */
	public static MapperDailyReportDetailProperty getInstance() {
		MapperDailyReportDetailProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDailyReportDetailProperty();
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
	public DailyReportDetailPropertyId createModelId(DailyReportDetailProperty argDto) throws Exception {
		DailyReportDetailPropertyId id = new DailyReportDetailPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRefWorkstationId(argDto.getRefWorkstationId());
		id.setRecordType(argDto.getRecordType());
		id.setSequence(argDto.getSequence());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Maps a DTO to a model using the supplied DTO and returns the model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @return the model
	 */
	public IDailyReportDetailProperty dtoToModel(DailyReportDetailProperty argDto) throws Exception {
		return dtoToModel(argDto, (IDailyReportDetailProperty)null, (DailyReportDetailPropertyId)null);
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
	public IDailyReportDetailProperty dtoToModel(DailyReportDetailProperty argDto, IDailyReportDetailProperty argModel, DailyReportDetailPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, (IDailyReportDetailProperty)argModel, (DailyReportDetailPropertyId)argModelId);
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
	protected IDailyReportDetailProperty dtoToModelImpl(DailyReportDetailProperty argDto, IDailyReportDetailProperty argModel, DailyReportDetailPropertyId argModelId) throws Exception {

		// A null DTO returns null and procures nothing.
		if (argDto == null)
			return null;

		// The parent detail mapper supplies the id it already computed; otherwise the nine key
		// fields, ending with the property code, come from the DTO.
		DailyReportDetailPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		// The parent supplies the existing model with a matching id, or null, in which case a
		// model is procured for modelId.
		if (argModel == null)
			argModel = procureModel(modelId, IDailyReportDetailProperty.class);

		// The base mapping is applied first; the DAO writes that follow overwrite any overlapping
		// fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Requires a DailyReportDetailPropertyDAO-backed model, else ClassCastException.
		DailyReportDetailPropertyDAO theDao = (DailyReportDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRefWorkstationId(argDto.getRefWorkstationId());
		theDao.setRecordType(argDto.getRecordType());
		theDao.setSequence(argDto.getSequence());
		// The key fields are also written to the DAO, so a reused model takes the DTO's key values
		// even when they differ from argModelId.
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and all three value fields are copied without checking which one Type selects, so
		// the values not in use are copied as well, including nulls.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
		return argModel;
	}

	/**
	 * Maps a model to a DTO using the supplied model, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @return the DTO
	 */
	public DailyReportDetailProperty modelToDto(IDailyReportDetailProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, (DailyReportDetailProperty)null);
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
	protected DailyReportDetailProperty modelToDtoImpl(IDailyReportDetailProperty argModel, DailyReportDetailProperty argDto) throws Exception {

		// A null model returns null; a null argDto is replaced with a new DTO.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new DailyReportDetailProperty();

		super.modelToDtoImpl(argModel, argDto);

		DailyReportDetailPropertyDAO theDao = (DailyReportDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setRefWorkstationId(theDao.getRefWorkstationId());
		argDto.setRecordType(theDao.getRecordType());
		argDto.setSequence(theDao.getSequence());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
		return argDto;
	}

}
