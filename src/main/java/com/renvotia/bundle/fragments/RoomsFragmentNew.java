/*
 * Builds the sectioned room list for the inventory. A background task reads each category's rooms
 * from the inventory database and puts a header row before each category's rooms, ending with one
 * summary row. It also fills a second list with one image per row at the same index, using null
 * for headers and the summary. The adapter is created only when the task finishes. Adding a room
 * inserts into both lists at matching indices. Clicking a room records its position and id so the
 * refresh after an add can reload that row's image and the summary.
 */
package com.renvotia.bundle.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.adapters.RoomsAdapterNew;
import com.renvotia.bundle.utilities.Constants;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.OverallInfo;
import com.renvotia.bundle.utilities.OverallInventoryInfo;
import com.renvotia.bundle.utilities.RoomCategory;
import com.renvotia.bundle.utilities.RoomInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomsFragmentNew extends Fragment implements AdapterView.OnItemClickListener{

	/**
	 * Kept so cancelRoomsAsyncTask can stop the load that onCreateView started.
	 */
	private LoadListData task = null;
	private List<Object> list;
	private RoomsAdapterNew adapter;
	private ListView listViewRooms;
	/**
	 * Both stay -1 until onItemClick sets them; refreshOverallInfoAndBitmapAfterAdd passes them on
	 * to the adapter.
	 */
	private int selectedRoomID = -1;
	private int positionOfItem = -1;
	/**
	 * Application context, so prepareList and loadImageFromStorage can read resources and files
	 * from the background thread without holding the activity.
	 */
	private Context context;
	/**
	 * Kept so onItemClick can add the inventory fragment into the same container id this fragment
	 * lives in.
	 */
	private ViewGroup mActivityContainer;
	
	private InventoryDatabaseHelper mDBHelper;
	private List<RoomInfo> mListBedrooms;
	private List<RoomInfo> mListKitchenDiningRooms;
	private List<RoomInfo> mListLivingRooms;
	private List<RoomInfo> mListBathrooms;
	private List<RoomInfo> mListGardenGarage;
	private List<RoomInfo> mListOtherRooms;

	/**
	 * Parallel to list: index i holds the image for row i. Every insert into list must insert here
	 * at the same index.
	 */
	private List<Bitmap> listBitmaps;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDBHelper = new InventoryDatabaseHelper(getActivity());
		listBitmaps = new ArrayList<>();
		context = getActivity().getApplicationContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mActivityContainer = container;
		View v = inflater.inflate(R.layout.fragment_rooms_fragment_new, mActivityContainer, false);

		initUI(v);
		
		// The list and the adapter exist only after onPostExecute runs. addRoom and both refresh
		// methods therefore need the load to have finished.
		task = new LoadListData();
        task.execute();
		
		setListeners();
		
		return v;
	}
	
	/*
	 * Initialize UI Components
	 */
	private void initUI(View v){
		listViewRooms = (ListView)v.findViewById(R.id.listViewRooms);
	}
	
	/*
	 * Set Listeners
	 */
	private void setListeners(){
		listViewRooms.setOnItemClickListener(this);
	}
	
	public void cancelRoomsAsyncTask(){
		if(task != null){
			// With cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so the
			// adapter is never built for a cancelled load.
			task.cancel(true);
		}
	}
	
	/*
	 * Load list view with data
	 */
	private void loadListView(){
		// The adapter gets both lists and relies on their indices lining up.
		adapter = new RoomsAdapterNew(getActivity(), list, listBitmaps);
		listViewRooms.setAdapter(adapter);
		listViewRooms.setVisibility(View.VISIBLE);
		Log.e("ListView","Ready");
	}

	/*
	 * Populate list with data
	 */
	private void prepareList(){
		// The array needs at least six entries, and entries 0 to 5 must follow the category order
		// used below.
		String[] arrRooms = context.getResources().getStringArray(R.array.room_names);

		RoomCategory roomCat1 = new RoomCategory(Constants.CATEGORY_BEDROOMS, arrRooms[0]);
		RoomCategory roomCat2 = new RoomCategory(Constants.CATEGORY_KITCHEN_DINING, arrRooms[1]);
		RoomCategory roomCat3 = new RoomCategory(Constants.CATEGORY_LIVING, arrRooms[2]);
		RoomCategory roomCat4 = new RoomCategory(Constants.CATEGORY_BATHROOMS, arrRooms[3]);
		RoomCategory roomCat5 = new RoomCategory(Constants.CATEGORY_GARDEN_GARAGE, arrRooms[4]);
		RoomCategory roomCat6 = new RoomCategory(Constants.CATEGORY_OTHERS, arrRooms[5]);

		mListBedrooms = mDBHelper.getRoomsFromCat(Constants.CATEGORY_BEDROOMS);
		mListKitchenDiningRooms = mDBHelper.getRoomsFromCat(Constants.CATEGORY_KITCHEN_DINING);
		mListLivingRooms = mDBHelper.getRoomsFromCat(Constants.CATEGORY_LIVING);
		mListBathrooms = mDBHelper.getRoomsFromCat(Constants.CATEGORY_BATHROOMS);
		mListGardenGarage = mDBHelper.getRoomsFromCat(Constants.CATEGORY_GARDEN_GARAGE);
		mListOtherRooms = mDBHelper.getRoomsFromCat(Constants.CATEGORY_OTHERS);
		
		// Row order is each header followed by its rooms, in fixed category order, with the
		// summary row always last.
		list = new ArrayList<Object>();
		list.add(roomCat1);
		list.addAll(mListBedrooms);
		list.add(roomCat2);
		list.addAll(mListKitchenDiningRooms);
		list.add(roomCat3);
		list.addAll(mListLivingRooms);
		list.add(roomCat4);
		list.addAll(mListBathrooms);
		list.add(roomCat5);
		list.addAll(mListGardenGarage);
		list.add(roomCat6);
		list.addAll(mListOtherRooms);

		list.add(getOverallInfo());

		Log.e("LoadImages","Start");
		// Seven nulls in total: one for each of the six headers and one for the final summary row.
		// Example: 2 bedrooms and no other rooms give 6 headers + 2 rooms + 1 summary = 9 rows and
		// 7 nulls + 2 images = 9 bitmaps.
		listBitmaps.add(null);
		loadBitmaps(mListBedrooms);
		listBitmaps.add(null);
		loadBitmaps(mListKitchenDiningRooms);
		listBitmaps.add(null);
		loadBitmaps(mListLivingRooms);
		listBitmaps.add(null);
		loadBitmaps(mListBathrooms);
		listBitmaps.add(null);
		loadBitmaps(mListGardenGarage);
		listBitmaps.add(null);
		loadBitmaps(mListOtherRooms);
		listBitmaps.add(null);
		Log.e("LoadImages","End");
	}

	/**
	 * Recomputes the totals from the database on every call and formats them as one multi-line
	 * text.
	 */
	private OverallInfo getOverallInfo(){

		OverallInventoryInfo overallInventoryInfo = mDBHelper.getOverallInfo();
		StringBuilder sb = new StringBuilder();
		sb.append("Approx. weight: "+overallInventoryInfo.getTotalWeightString()+" lbs "
				+"\nTotal boxes: "+overallInventoryInfo.getTotalBoxesCount());

		// Adds one indented line for each box type and its count.
		for(Map.Entry<String, String>  entry: overallInventoryInfo.getBoxesTypes().entrySet()){
			sb.append("\n   " + entry.getKey() + ": " + entry.getValue());
		}

		sb.append("\nApprox. volume: "+overallInventoryInfo.getTotalVolumeString()+" Cu. Ft.")
				.append("\nBlankets needed: "+overallInventoryInfo.getTotalBlankets()+" blankets")
				.append("\nTotal items: "+overallInventoryInfo.getTotalItemsCount())
				.append("\nTotal rooms with items: "+overallInventoryInfo.getTotalRoomsWithItems());

		// Tiers are tested in order, and the first one where both volume and weight are under its
		// bounds wins. Example: volume 500 and weight 2000 fail the first tier (500 is not under
		// 451) but pass the second (500 < 827 and 2000 < 4301), giving the 16 ft. truck.
		if(overallInventoryInfo.getTotalVolume()<451 && overallInventoryInfo.getTotalWeight()<3001){
			overallInventoryInfo.setTotalTrucks("Truck to fit items: 12 ft. truck");
		}else if(overallInventoryInfo.getTotalVolume()<827 && overallInventoryInfo.getTotalWeight()<4301){
			overallInventoryInfo.setTotalTrucks("Truck to fit items: 16 ft. truck");
		}else if(overallInventoryInfo.getTotalVolume()<1201 && overallInventoryInfo.getTotalWeight()<12000){
			overallInventoryInfo.setTotalTrucks("Truck to fit items: 22 ft. truck");
		}else if(overallInventoryInfo.getTotalVolume()<1401 && overallInventoryInfo.getTotalWeight()<10759){
			overallInventoryInfo.setTotalTrucks("Truck to fit items: 26 ft. truck");
		}else{
			overallInventoryInfo.setTotalTrucks("The volume and weight of your household items exceed the storage capacity of the largest moving truck. Please contact your moving company to get a better solution for your specific relocation needs.");
		}
		// The truck text is stored on the info object by the setter and then appended as the last
		// line.
		sb.append("\n"+overallInventoryInfo.getTotalTrucks());
		return new OverallInfo(sb.toString());
	}

	/**
	 * Uses the position and room id recorded by the latest onItemClick, so it is only meaningful
	 * after a room row has been clicked.
	 */
	public void refreshOverallInfoAndBitmapAfterAdd(){
		//Refresh OverallInfo
		adapter.refereshOverallInfoAfterAdd(getOverallInfo(), positionOfItem, loadImageFromStorage(selectedRoomID));
	}
	
	
	public void refreshOverallInfoAndBitmapAfterDelete(int position){
		//Refresh OverallInfo
		adapter.refreshOverallInfoAfterDelete(getOverallInfo(), position);
	}


	/**
	 * Appends one bitmap per room in the rooms' order, right after the null already added for the
	 * category header.
	 */
	private void loadBitmaps(List<RoomInfo> rooms){
		Bitmap  b;
		for(int i = 0; i<rooms.size(); i++){
			b = loadImageFromStorage(rooms.get(i).getRoomId());
			listBitmaps.add(b);
		}
	}
	
	/*
	 * Load Image from storage
	 */
	private Bitmap loadImageFromStorage(int roomId)
	{
		// Reads the PNG named after the room id from the app-private "imageDir". A missing file
		// yields the default room drawable. Another I/O error returns whatever was decoded before
		// it, possibly null.
		Bitmap b = null;
		
		ContextWrapper cw = new ContextWrapper(context);
		File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
		String imagePath = directory.getAbsolutePath();
		try {
			File f=new File(imagePath, roomId + ".png");
			FileInputStream stream = new FileInputStream(f);
			b= BitmapFactory.decodeStream(stream);
			stream.close();
			
		} 
		catch (FileNotFoundException e) 
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Turning off density scaling keeps the drawable at its stored pixel size.
			options.inScaled = false;
			b = BitmapFactory.decodeResource(context.getResources(), R.drawable.room, options);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return b;
	}
	
	/**
	 * Starts from the category's room count plus one, for example "Bedroom" with 2 rooms tries
	 * "Bedroom3". It then keeps raising the number until roomExists reports the name free, and
	 * only then writes the room to the database.
	 */
	public void addRoom(String room, int cat){

		int count = mDBHelper.getRoomsCountFromCat(cat);
		String roomName = room + (count+1);

		while(mDBHelper.roomExists(roomName)){
			count++;
			roomName = room + count ;
		}
		int id = mDBHelper.addRoom(roomName, cat);
		RoomInfo newRoom = new RoomInfo(id, roomName, cat);

		// Scans from the end, so the first match is the last room of the new room's category. If
		// that category has no rooms, the match is its header. The room is inserted just after it,
		// for example right after the bedrooms header at index 1 when no bedrooms exist. The
		// summary row is neither type, so it is skipped.
		for (int i = list.size() - 1; i >=0; i--) {
			if (list.get(i) instanceof RoomInfo){
				if(((RoomInfo) list.get(i)).getRoomCat()  == newRoom.getRoomCat()){
					list.add(i + 1, newRoom);
					// New rooms start with the default drawable, inserted at the same index as the
					// row to keep both lists aligned.
					Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.room);
					listBitmaps.add(i + 1, bitmap);
					break;
				}
			}else if (list.get(i) instanceof RoomCategory){
				if(((RoomCategory) list.get(i)).getCategoryID()  == newRoom.getRoomCat()){
					list.add(i + 1, newRoom);
					Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.room);
					listBitmaps.add(i + 1, bitmap);
					break;
				}
			}
		}

		// Only the adapter is told about the change; the database row was already written above.
		adapter.notifyDataSetChanged();
	}
	
	/*
	 * Delete Dialog
	 */
	public void callDeleteDialog(final RoomInfo room, final int position){
            // "No" just dismisses the dialog. "Yes" removes the database row and the image file,
            // then has the adapter drop the row at position and refresh the summary.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Delete");
            builder.setMessage("Are you sure you want to delete "+room.getRoomName()+"?")
                    .setCancelable(false)
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                     	public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                      	}
            }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int id) {
            		mDBHelper.deleteRoom(room.getRoomId());
                    deleteImage(room.getRoomId());
				    refreshOverallInfoAndBitmapAfterDelete(position);
            	}
            });

        AlertDialog alert = builder.create();
        alert.show();

		// getButton returns the dialog buttons only after show(), so these lines must stay below
		// it.
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(18);
		alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(18);

		// The platform title divider is looked up by name and may not exist, hence the null check
		// before colouring it.
		int dividerId = getActivity().getResources().getIdentifier("titleDivider", "id", "android");
		View divider = alert.findViewById(dividerId);
		if (divider != null) {
			int color = getActivity().getResources().getColor(R.color.green);
			divider.setBackgroundColor(color);
		}
	}



	/*
	 * Delete selected Image
	 */
	private void deleteImage(int id){
		// Uses the same directory and file name as loadImageFromStorage, so it removes the very
		// file that method reads. The result of delete is ignored.
		ContextWrapper cw = new ContextWrapper(getActivity().getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        String imagePath = directory.getAbsolutePath();
		File fileToDelete = new File(imagePath, id +".png");
		fileToDelete.delete();
	}
	
	/**
	 * doInBackground runs prepareList off the UI thread; onPostExecute runs on the UI thread,
	 * where attaching the adapter is allowed.
	 */
	private class LoadListData extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... params) {
        	prepareList();
        	return null;
        }
        
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loadListView();
		}
    }

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Header and summary rows are ignored. For a room, the position and id are saved for the
		// refresh after the inventory fragment is added on top, with a back-stack entry.
		if ((list.get(position) instanceof RoomInfo)) {
			RoomInfo room = (RoomInfo) list.get(position);
			positionOfItem = position;
			selectedRoomID = room.getRoomId();
			Fragment fragmentInventory = InventoryFragment.newInstance("Inventory", room);
			getFragmentManager().beginTransaction().add(mActivityContainer.getId(), fragmentInventory, "Inventory").addToBackStack("Inventory").commit();
		}
	}
}
